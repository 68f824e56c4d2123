/*
 * Compiles a condition into a Hibernate Criterion, resolving aliased column paths through the
 * shared context.
 */
package com.obtavo.yawn.query

import org.hibernate.criterion.Criterion

/**
 * A condition on SOURCE, compiled as [YawnQueryOrder] is.
 */
fun interface YawnQueryRestriction<SOURCE> {
    fun compile(context: YawnCompilationContext): Criterion
}
