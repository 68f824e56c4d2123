package com.obtavo.yawn.query

/**
 * What a [YawnQueryFactory] compiles; T is the result type.
 */
data class YawnQuery<SOURCE, T>(
    val criteria: List<YawnQueryCriterion<SOURCE>> = listOf(),
    val joins: List<YawnQueryJoin<SOURCE>> = listOf(),
    val orders: List<YawnQueryOrder<SOURCE>> = listOf(),
    val queryHints: List<YawnQueryHint<SOURCE>> = listOf()
)
