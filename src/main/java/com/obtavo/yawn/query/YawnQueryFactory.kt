package com.obtavo.yawn.query

import com.obtavo.yawn.YawnTableDef

/**
 * Implement this interface to convert/compile a query into a CompiledYawnQuery that can be
 * used by specific Hibernate Orm session providers.
 */
interface YawnQueryFactory {

    /**
     * @param query  the yawn query being compiled
     * @param tableDef  the table being selected from
     * @return CompiledYawnQuery that can be invoked against a Hibernate Session
     */
    fun <T> compile(query: YawnQuery<*, T>, tableDef: YawnTableDef<*, *>): CompiledYawnQuery<T>
}
