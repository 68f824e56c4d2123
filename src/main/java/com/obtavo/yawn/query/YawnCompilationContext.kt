package com.obtavo.yawn.query

import com.obtavo.yawn.YawnTableDefParent.AssociationTableDefParent

/**
 * The aliases of one compilation: `a0`, `a1`, ... in the order that joined tables first ask.
 */
class YawnCompilationContext {
    private val aliases = mutableMapOf<AssociationTableDefParent, String>()

    /**
     * @return the alias of [parent], the same one on every call
     */
    fun generateAlias(parent: AssociationTableDefParent): String =
        aliases.getOrPut(parent) { "a${aliases.size}" }
}
