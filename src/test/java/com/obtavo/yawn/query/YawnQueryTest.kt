/*
 * Checks alias and path rendering, then runs a compiled join query on the seeded data; JUnit
 * builds a fresh instance per test, so each test starts with an empty context.
 */
package com.obtavo.yawn.query

import com.obtavo.yawn.YawnTableDefParent.*
import com.obtavo.yawn.example.*
import org.hibernate.NullPrecedence.*
import org.hibernate.criterion.Restrictions
import org.hibernate.sql.JoinType
import kotlin.test.*

class YawnQueryTest {
    private val context = YawnCompilationContext()
    private val person = PersonTable(RootTableDefParent)
    private val bossParent = AssociationTableDefParent()
    private val boss = PersonTable(bossParent)

    @Test
    fun ordersCompileToAliasedPaths() {
        assertEquals("age asc first", YawnQueryOrder.asc(person.age, FIRST).compile(context).toString())
        assertEquals("a0.name desc last", YawnQueryOrder.desc(boss.name, LAST).compile(context).toString())
    }

    @Test
    fun eachJoinedTableKeepsItsAlias() {
        assertEquals("boss", person.boss.path(context))
        // bossParent is asked first here, so it takes a0; the fresh parent below takes a1, and
        // asking bossParent again still gives a0.
        assertEquals("a0.boss", boss.boss.path(context))
        assertEquals("a1.name", PersonTable(AssociationTableDefParent()).name.generatePath(context))
        assertEquals("a0.name", boss.name.generatePath(context))
    }

    @Test
    fun compiledQueryRunsWithJoinCondition() {
        val query = YawnQuery<Person, Person>(
            joins = listOf(YawnQueryJoin(person.boss, bossParent, JoinType.LEFT_OUTER_JOIN, listOf(YawnQueryCriterion { Restrictions.gt(boss.age.generatePath(it), 50) }))),
            orders = listOf(YawnQueryOrder.asc(boss.name, LAST), YawnQueryOrder.asc(person.name))
        )
        val rows = SessionQueryFactory().compile(query, person).list(openSession())
        // The join keeps only bosses older than 50, so Bob and Cid keep Ann, while Dee (boss Bob,
        // 40) and Ann get nulls, which sort last and then by name.
        assertEquals(listOf("Bob", "Cid", "Ann", "Dee"), rows.map { it.name })
    }
}
