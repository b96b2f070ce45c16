/*
 * A zero-argument click callback that moves a RouteStack by one step. classId decides whether it
 * pops the top entry or pushes one of several singleton destinations.
 */
package app.pages;

public final class ClickHandler implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final RouteStack $state$inlined;

    public ClickHandler(RouteStack routeStack, int i) {
        this.classId = i;
        this.$state$inlined = routeStack;
    }

    @Override
    public final Object invoke() {
        // classId 0, 3 and 4 all pop. Values 1, 2, 5 and 6 push BirthdayProfile, NoteAction,
        // DateAction and ShareAction. Any other value, including a negative one, pushes
        // SearchAction. Each case returns Unit so the handler fits Function0.
        switch (this.classId) {
            case 0:
                this.$state$inlined.pop();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$state$inlined.push(BirthdayProfile.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$state$inlined.push(NoteAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.$state$inlined.pop();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.$state$inlined.pop();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.$state$inlined.push(DateAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.$state$inlined.push(ShareAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                this.$state$inlined.push(SearchAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
