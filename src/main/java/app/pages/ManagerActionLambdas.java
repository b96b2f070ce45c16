package app.pages;

/**
 * removeLambda wraps Slot0, the placeholder case. Renumbering slots changes it.
 */
public abstract class ManagerActionLambdas {
    public static final h0.c_2 adminLambda = new h0.c_2(AdminScreenContent.undoButton, false, 1795851078);
    public static final h0.c_2 managerLambda = new h0.c_2(AdminScreenContent.noChangesNotice, false, -319116641);
    public static final h0.c_2 removeLambda = new h0.c_2(PageActionLambda.Slot0, false, 1879786759);
}
