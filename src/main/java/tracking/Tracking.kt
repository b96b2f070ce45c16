package tracking

// The activity callbacks the Application registers: the widget refresh kicked on each activity start.
typealias ActivityTracker = app.widget.WidgetRefreshTrigger
