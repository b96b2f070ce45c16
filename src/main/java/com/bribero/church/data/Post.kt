package com.bribero.church.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only id, author, body and created_at must be present, and decoding fails without them. Any other
 * missing key takes its default. The created_at value goes through ServerStampSerializer.
 */
@Serializable
data class Post(
    val id: Int,
    val author: String,
    val role: String = "",
    val body: String,
    @SerialName("created_at") @Serializable(with = ServerStampSerializer::class) val createdAt: String,
    val reactions: Int = 0,
    val views: Int = 0,
    @SerialName("comment_count") val commentCount: Int = 0,
    val attachments: List<Attachment> = emptyList(),
    val videos: List<VideoAttachment> = emptyList(),
    @SerialName("author_avatar_version") val authorAvatarVersion: Int? = null,
    @SerialName("author_account_id") val authorAccountId: Int? = null,
    /** `ministry_role` 가 있을 때 게시물 `role`보다 우선해 표시 */
    @SerialName("author_ministry_role") val authorMinistryRole: String? = null,
    /** 내가 이미 반응했는지 */
    val reacted: Boolean = false,
    /** 내가 작성한 글인지 */
    val owned: Boolean = false,
    /** 내 반응 kind 또는 null */
    @SerialName("my_reaction") val myReaction: String? = null,
    /** kind → count 맵 */
    @SerialName("reaction_counts") val reactionCounts: Map<String, Int> = emptyMap(),
    /** 가져온 글의 원본 반응 kind 목록 */
    @SerialName("imported_reaction_kinds") val importedReactionKinds: List<String> = emptyList(),
    @SerialName("prayer_hint") val prayerHint: String? = null,
    /** 공지글 여부 */
    @SerialName("announcement_hint") val announcementHint: Boolean = false,
    /** 서버가 내려주는 페이지네이션 커서 */
    val cursor: String? = null,
    /** 서버가 반환하는 최근 댓글 */
    @SerialName("latest_comment") val latestComment: Comment? = null,
    /** 내가 이미 신고한 글인지 */
    val reported: Boolean = false,
    /** 이 글이 받은 신고 누적 수 */
    @SerialName("report_count") val reportCount: Int = 0,
    @SerialName("band_url") val bandUrl: String? = null,
    @SerialName("viewers_visible") val viewersVisible: Boolean? = null,
    @SerialName("unread_count") val unreadCount: Int = 0,
    @SerialName("is_read") val isRead: Boolean = false,
) {
    /**
     * This is a getter with no backing field, so it is never serialized and is recomputed on each
     * read.
     */
    val displayAuthor: String get() = postDisplayAuthor(author)

    /**
     * A non-blank ministry role wins over the post's own role, and it is trimmed first. A value of
     * "  " counts as absent, so the stored role is used instead.
     */
    val displayRole: String?
        get() = authorMinistryRole?.trim()?.takeIf { it.isNotEmpty() }?.let { localizedMinistryRole(it) }
            ?: postStoredRole(role)
}
