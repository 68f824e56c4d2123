/*
 * Joined tables are told apart by object identity, since AssociationTableDefParent overrides no
 * equality, so two instances always get two aliases.
 */
package com.obtavo.yawn

/**
 * RootTableDefParent is the entity that the query selects from; each AssociationTableDefParent is
 * one joined table, and so one alias.
 */
sealed class YawnTableDefParent {
    object RootTableDefParent : YawnTableDefParent()
    class AssociationTableDefParent : YawnTableDefParent()
}
