/*
 * Wraps a query hint string in an inline value class typed by SOURCE.
 */
package com.obtavo.yawn.query

@JvmInline
value class YawnQueryHint<SOURCE>(val hint: String)
