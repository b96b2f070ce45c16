package app.church.ui3

/** Which of a group page's lists GroupContentLoader reads: events (with the church's coming events), forms, polls or prayers. */
enum class ContentType { Announcements, Forms, Polls, Prayers }
