package com.obtavo.yawn.query

import org.hibernate.criterion.Criterion

/**
 * A condition on SOURCE; it becomes a Hibernate Criterion only once a compilation context exists.
 */
fun interface YawnQueryRestriction<SOURCE> {
    fun compile(context: YawnCompilationContext): Criterion
}
