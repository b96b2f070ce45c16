package com.bribero.church

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 121: the wall lists the posts and a post written in the "say" row's composer lands on it. */
@RunWith(RobolectricTestRunner::class)
class YouthWallTest : YouthTestBase() {
    @Test
    fun wallListsPostsAndPostsText() {
        server.home.youthPost(server.newPerson("leo@church.example", "x", "Leo").apply { youthLeader = true }, "Camp sign-up is open")
        openYouth()
        show("Camp sign-up is open")
        tap("What's on your mind?")
        waitFor("Publish")
        type("See you Friday!")
        tap("Publish")
        show("See you Friday!")
        assertEquals("See you Friday!", server.home.youthPosts.last()["body"].toString().trim('"'))
    }
}
