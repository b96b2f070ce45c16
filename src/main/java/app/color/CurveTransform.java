/*
 * Picks one of eight formulas by kind: four delegate to CurveMath and four are written out here,
 * with kinds 6 and 7 applying the inverse formulas of kinds 2 and 3.
 */
package app.color;

/**
 * A [CurveFunction] that evaluates a fixed [ApiContext] with a given formula.
 */
public final class CurveTransform implements CurveFunction {

    public final int kind;

    public final ApiContext params;

    public CurveTransform(ApiContext params, int kind) {
        super();
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double evaluate(double x) {
        ApiContext p = this.params;
        switch (this.kind) {
            case 0:
                return CurveMath.evalA(p, x);
            case 1:
                return CurveMath.evalC(p, x);
            case 2:
                // Power above breakpoint, linear below. With gamma 2, scale 1, offset 0,
                // breakpoint 0.5 and slope 0.25, x = 1 gives 1 and x = 0.2 gives 0.05.
                return x >= p.breakpoint ? Math.pow((p.scale * x) + p.offset, p.gamma) : x * p.slope;
            case 3:
                return x >= p.breakpoint ? Math.pow((p.scale * x) + p.offset, p.gamma) + p.powOffset : (x * p.slope) + p.linearOffset;
            case 4:
                return CurveMath.evalB(p, x);
            case 5:
                return CurveMath.evalD(p, x);
            case 6:
                // Inverts kind 2 branch by branch, switching at breakpoint * slope; with the
                // numbers above, 0.05 is below 0.125, so it returns 0.05 / 0.25 = 0.2.
                return x >= p.breakpoint * p.slope ? (Math.pow(x, 1.0d / p.gamma) - p.offset) / p.scale : x / p.slope;
            default:
                return x >= p.breakpoint * p.slope ? (Math.pow(x - p.powOffset, 1.0d / p.gamma) - p.offset) / p.scale : (x - p.linearOffset) / p.slope;
        }
    }
}
