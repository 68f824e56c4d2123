/*
 * Builds Criteria property paths for an entity's columns: a root table's column is its bare name,
 * while a joined table's column is prefixed with its parent's alias from the compilation context,
 * so one context must serve a whole query.
 */
package com.obtavo.yawn

import com.obtavo.yawn.query.YawnCompilationContext

/**
 * The table definition of entity D inside a query whose root is SOURCE.
 */
abstract class YawnTableDef<SOURCE, D>(val parent: YawnTableDefParent) {

    open inner class ColumnDef<T>(val name: String) {

        /**
         * @return the name, under the alias of this table's parent unless it is the root
         */
        fun generatePath(context: YawnCompilationContext): String = when (parent) {
            is YawnTableDefParent.RootTableDefParent -> name
            is YawnTableDefParent.AssociationTableDefParent -> "${context.generateAlias(parent)}.$name"
        }
    }

    /**
     * A column of D that references entity T, described by DEF.
     */
    inner class JoinColumnDef<T, DEF : YawnTableDef<SOURCE, T>>(name: String) : ColumnDef<T>(name) {
        /**
         * Resolved under this table's parent, not the referenced table's.
         */
        fun path(context: YawnCompilationContext): String = generatePath(context)
    }
}
