package com.obtavo.yawn.query

import org.hibernate.Session
import org.hibernate.criterion.DetachedCriteria

/**
 * A compiled query, invoked against a Hibernate Session.
 */
data class CompiledYawnQuery<T>(
    val criteria: DetachedCriteria,
    val queryHints: List<YawnQueryHint<*>>
) {

    /**
     * @return the rows of this query run in [session], with its hints
     */
    @Suppress("UNCHECKED_CAST")
    fun list(session: Session): List<T> {
        val executable = criteria.getExecutableCriteria(session)
        queryHints.forEach { executable.addQueryHint(it.hint) }
        return executable.list() as List<T>
    }
}
