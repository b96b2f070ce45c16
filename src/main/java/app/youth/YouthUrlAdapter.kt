/*
 * Runs one two-argument suspend call, picked by a fixed case number, and returns its result as
 * Any?. Most cases build an avatar, attachment or announcement image URL from two ints. Others
 * fetch video playback or post reactors, load comments, or delete a singing plan entry. Many
 * numbers map to the same call, so callers choose a number rather than an operation.
 */
package app.youth

import app.feed.FeedViewModel
import com.bribero.church.data.FeedRepository
import com.bribero.church.data.SingingPlanEntry

/**
 * caseIndex picks the call. receiver must be a ChurchViewModel except in cases 5
 * (SingingPlanEditor), 16 (MainViewModel) and 25 (FeedViewModel). A mismatched receiver or
 * argument type throws ClassCastException.
 */
class YouthUrlAdapter(private val caseIndex: Int, private val receiver: Any?) {
    /**
     * Cases that read only p1 never cast p2, so any value there, null included, is accepted.
     */
    suspend operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0   -> FeedRepository.announcementImageUrl((receiver as ChurchViewModel).session, p1 as Int, p2 as Int)




        1  -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        2   -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        3 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        4 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        5 -> (receiver as SingingPlanEditor).deleteEntry(p1 as SingingPlanEntry)
        6 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        7 -> (receiver as ChurchViewModel).getVideoPlayback(p1 as Int)
        8 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        9 -> (receiver as ChurchViewModel).getVideoPlayback(p1 as Int)
        10 -> (receiver as ChurchViewModel).session.attachmentUrl(p1 as Int, p2 as Int)
        11 -> (receiver as ChurchViewModel).getVideoPlayback(p1 as Int)
        12 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        13 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        14 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        15 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        // Builds the URL from the server address, e.g. post 7 and photo 2 give
        // <server>/api/youth/posts/7/photos/2; the server address is read on each call.
        16 -> "${(receiver as MainViewModel).repository.session.serverUrlBlocking()}/api/youth/posts/${p1 as Int}/photos/${p2 as Int}"
        17 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        18 -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        19 -> (receiver as ChurchViewModel).session.attachmentUrl(p1 as Int, p2 as Int)
        20 -> (receiver as ChurchViewModel).getVideoPlayback(p1 as Int)
        21 -> (receiver as ChurchViewModel).getPostReactors(p1 as Int)
        22   -> (receiver as ChurchViewModel).session.attachmentUrl(p1 as Int, p2 as Int)

        23    -> FeedRepository.announcementImageUrl((receiver as ChurchViewModel).session, p1 as Int, p2 as Int)


        24   -> FeedRepository.announcementImageUrl((receiver as ChurchViewModel).session, p1 as Int, p2 as Int)
        25   -> (receiver as FeedViewModel).loadComments(p1 as Int)

        26  -> (receiver as ChurchViewModel).session.attachmentUrl(p1 as Int, p2 as Int)
        27   -> (receiver as ChurchViewModel).session.avatarUrl(p1 as Int, p2 as Int)
        // Any index outside 0 to 28, negatives included, falls to the final getPostReactors
        // branch.
        28 -> (receiver as ChurchViewModel).getVideoPlayback(p1 as Int)
        else -> (receiver as ChurchViewModel).getPostReactors(p1 as Int)
    }
}
