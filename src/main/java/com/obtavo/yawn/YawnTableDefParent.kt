package com.obtavo.yawn

/**
 * Where a table definition stands in a query: the root entity, or an entity reached through a join.
 */
sealed class YawnTableDefParent {

    /** The entity that the query selects from. */
    object RootTableDefParent : YawnTableDefParent()

    /** An entity reached through a join; each instance is one joined table, and so one alias. */
    class AssociationTableDefParent : YawnTableDefParent()
}
