/*
 * A no-argument callback whose kind picks an action: kind 0 starts a repository task, kind 1
 * starts presence from the foreground, and kind 2 finishes the view-as session.
 */
package com.bribero.church.data;

public final class RuntimeTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ChurchRepository repository;

    public RuntimeTask(ChurchRepository repository, int i) {
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kind 2 never uses the stored repository; every other branch passes it on.
        ChurchRepository repository = this.repository;
        switch (i) {
            case 0:
                return ChurchRepository.startTask(repository);
            case 1:
                return PresenceService.startFromForeground(repository);
            case 2:
                return ViewAsSession.INSTANCE.finish();
            // Every kind above 2 calls end on ViewAsSession.INSTANCE and returns kotlin.Unit.INSTANCE. Kind 2
            // instead returns what finish returns.
            default:
                ViewAsSession.INSTANCE.end(repository);
                return kotlin.Unit.INSTANCE;
        }
    }
}
