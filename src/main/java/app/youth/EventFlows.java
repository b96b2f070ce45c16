package app.youth;

public abstract class EventFlows {
    /**
     * Built once when the class loads and shared by every user of eventFlow.
     */
    public static final f6.S eventFlow = f6.T_2.b(0, 8, null, 5);
}
