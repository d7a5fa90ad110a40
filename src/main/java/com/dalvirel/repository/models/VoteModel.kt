/*
 * Models a vote parsed by Moshi: identifiers, topic and subject, the answer list, three
 * GeneralCardDetails blocks for the description, announcement and result, and a set of timestamp
 * strings. Every property is nullable and defaults to null, so any key may be absent.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoteModel(
    val createTimestamp: String? = null,

    val expireTimestamp: String? = null,

    val updateTimestamp: String? = null,

    val voteAnswers: List<ResponseVoteAnswer>? = null,

    val voteDescription: GeneralCardDetails? = null,

    val voteEndTimestamp: String? = null,

    val voteId: String? = null,

    val referenceName: String? = null,

    val voteAnnouncement: GeneralCardDetails? = null,

    val voteResult : GeneralCardDetails? = null,


    val voteResultAnnouncementTimestamp: String? = null,

    val voteStartTimestamp: String? = null,

    val voteSubject: String? = null,

    val voteTokenId: String? = null,

    val voteTopic: String? = null
)
