package com.obtavo.yawn.query

import com.obtavo.yawn.YawnTableDef
import org.hibernate.NullPrecedence
import org.hibernate.criterion.Order

/**
 * A sort descriptor that holds no alias; it becomes a Hibernate Order only once a compilation
 * context exists.
 */
data class YawnQueryOrder<SOURCE>(
    val property: YawnTableDef<SOURCE, *>.ColumnDef<*>, val direction: Direction,
    val nullPrecedence: NullPrecedence
) {

    enum class Direction {
        ASC,
        DESC
    }

    /**
     * Compiles order for use in Hibernate Criteria API
     * @param context  the compilation context used to resolve the property path
     */
    fun compile(context: YawnCompilationContext): Order {
        // The path depends on the context, so compile with the context of the query this order
        // belongs to.
        val path = property.generatePath(context)
        // An exhaustive when over Direction, so adding a constant fails compilation until it is
        // handled here.
        return when (direction) {
            // nulls() is applied even for NONE, which leaves null placement to the database
            // default.
            Direction.ASC -> Order.asc(path).nulls(nullPrecedence)
            Direction.DESC -> Order.desc(path).nulls(nullPrecedence)
        }
    }

    companion object {
        /**
         * Generates an ASC ORDER
         * @param property  the property upon which to order
         * @param nullPrecedence  what to do with nulls, defaults to NONE
         * @return a descriptor used by [YawnQueryOrder]
         */
        fun <SOURCE> asc(
            property: YawnTableDef<SOURCE, *>.ColumnDef<*>,
            nullPrecedence: NullPrecedence = NullPrecedence.NONE
        ): YawnQueryOrder<SOURCE> {
            return YawnQueryOrder(
                property = property,
                direction = Direction.ASC,
                nullPrecedence = nullPrecedence
            )
        }

        /**
         * Generates an DESC ORDER
         * @param property  the property upon which to order
         * @param nullPrecedence  what to do with nulls, defaults to NONE
         * @return a descriptor used by [YawnQueryOrder]
         */
        fun <SOURCE> desc(
            property: YawnTableDef<SOURCE, *>.ColumnDef<*>,
            nullPrecedence: NullPrecedence = NullPrecedence.NONE
        ): YawnQueryOrder<SOURCE> {
            return YawnQueryOrder(
                property = property,
                direction = Direction.DESC,
                nullPrecedence = nullPrecedence
            )
        }
    }
}
