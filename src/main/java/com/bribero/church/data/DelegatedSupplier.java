/*
 * Defers one derived dashboard value until asked. Variant 0 returns
 * DashboardState.computePostSummary(state), and any other variant returns computeLeaders(state).
 * Nothing is cached, so each invoke recomputes from the held state.
 */
package com.bribero.church.data;

import kotlin.jvm.functions.Function0;

/** Computes one of the state's derived values on demand, picked by [variant]. */
public final class DelegatedSupplier implements Function0 {
    public final int variant;
    public final DashboardState state;

    public DelegatedSupplier(DashboardState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return DashboardState.computePostSummary(state);
            default:
                return DashboardState.computeLeaders(state);
        }
    }
}
