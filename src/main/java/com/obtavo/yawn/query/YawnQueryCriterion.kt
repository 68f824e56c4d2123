/*
 * Wraps one YawnQueryRestriction on SOURCE as a single query criterion.
 */
package com.obtavo.yawn.query

data class YawnQueryCriterion<SOURCE>(
    val yawnRestriction: YawnQueryRestriction<SOURCE>
)
