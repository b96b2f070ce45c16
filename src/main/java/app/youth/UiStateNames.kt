package app.youth

import com.bribero.church.data.Account
import com.bribero.church.data.BlockedMember
import com.bribero.church.data.Comment
import com.bribero.church.data.DirectRoomMessage
import com.bribero.church.data.FeedActivity
import com.bribero.church.data.RoomMessage
import com.bribero.church.data.Member
import com.bribero.church.data.SingingPlanEntry

// The element types of UiState's lists under the names UiState gives them: the types the
// repository calls that fill those lists return.

/** `activity`: ChurchRepository.feedActivity(). */
typealias NotificationItem = FeedActivity

/** `groupMessages`: ChurchRepository.roomMessages(groupId), with files, videos and reactions. */
typealias GroupChatMessage = RoomMessage

/** `groupRoomMembers`, `adminGroupMembers`: ChurchRepository.groupMembers(groupId). */
typealias GroupRoomMember = Member

/** `singingPlan`: ChurchRepository.singingPlan(). */
typealias PsalmPlanEntry = SingingPlanEntry

/** `prayers`: ChurchRepository.prayerRequests(). */
typealias Prayer = com.bribero.church.data.Prayer

/** `sermons`: ChurchRepository.sermons(). */
typealias Sermon = com.bribero.church.data.Sermon

/** `blocked`: ChurchRepository.blocked(). */
typealias BlockedUser = BlockedMember

/** `pendingUsers`: pendingUsers(api) (MemberApi). */
typealias PendingUser = Account

/** `photoComments`: ChurchRepository.photoComments(postId, attachmentId). */
typealias PhotoComment = Comment

/** `comments`: ChurchRepository.comments(feedId). */
typealias PostComment = Comment

/** `directMessages`: the open conversation as ChurchRepository.directRoom reads it (replies and files; MessageListItems draws these). */
typealias HomePostComment = DirectRoomMessage
