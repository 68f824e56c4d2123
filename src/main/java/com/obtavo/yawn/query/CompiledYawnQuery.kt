/*
 * Executes detached Criteria in the given Session, registering each hint's text before listing;
 * the cast to List<T> is unchecked.
 */
package com.obtavo.yawn.query

import org.hibernate.Session
import org.hibernate.criterion.DetachedCriteria

/**
 * A compiled query, invoked against a Hibernate Session.
 */
data class CompiledYawnQuery<T>(val criteria: DetachedCriteria, val queryHints: List<YawnQueryHint<*>>) {

    @Suppress("UNCHECKED_CAST")
    fun list(session: Session): List<T> = criteria.getExecutableCriteria(session)
        .apply { queryHints.forEach { addQueryHint(it.hint) } }.list() as List<T>
}
