/*
 * Each new parent gets "a" plus the map size before insertion, so the first is a0, and a repeated
 * parent gets its stored alias back.
 */
package com.obtavo.yawn.query

import com.obtavo.yawn.YawnTableDefParent.AssociationTableDefParent

/**
 * The aliases of one compilation: `a0`, `a1`, ... in the order first asked, the same on every call.
 */
class YawnCompilationContext {
    private val aliases = mutableMapOf<AssociationTableDefParent, String>()

    fun generateAlias(parent: AssociationTableDefParent): String =
        aliases.getOrPut(parent) { "a${aliases.size}" }
}
