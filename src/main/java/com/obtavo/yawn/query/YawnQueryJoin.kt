package com.obtavo.yawn.query

import com.obtavo.yawn.YawnTableDef
import com.obtavo.yawn.YawnTableDefParent
import org.hibernate.sql.JoinType

/**
 * joinCriteria defaults to empty, meaning the join has no conditions beyond the association
 * itself.
 */
data class YawnQueryJoin<SOURCE>(
    val columnDef: YawnTableDef<*, *>.JoinColumnDef<*, *>,
    val parent: YawnTableDefParent.AssociationTableDefParent,
    val joinType: JoinType,
    val joinCriteria: List<YawnQueryCriterion<SOURCE>> = mutableListOf()
) {

    /**
     * Returns the join path using the correct alias.
     * @param context  the context
     * @return a join path to be used against the correct criteria
     */
    fun path(context: YawnCompilationContext): String {
        // Delegates to the join column, so the alias comes from the context, not from this object.
        return columnDef.path(context)
    }
}
