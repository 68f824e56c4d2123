/*
 * Runs a Person query end to end against an in-memory H2 database: a table definition gives
 * Person's columns, a factory compiles joins, conditions and orders into one detached Criteria,
 * and a seeded session executes it.
 */
package com.obtavo.yawn.example

import com.obtavo.yawn.*
import com.obtavo.yawn.YawnTableDefParent.*
import com.obtavo.yawn.query.*
import javax.persistence.*
import org.hibernate.NullPrecedence
import org.hibernate.cfg.Configuration
import org.hibernate.criterion.*
import org.hibernate.sql.JoinType

@Entity
class Person(
    var name: String = "",
    var age: Int? = null,
    @ManyToOne var boss: Person? = null,
    @Id @GeneratedValue var id: Long? = null
)

class PersonTable(parent: YawnTableDefParent) : YawnTableDef<Person, Person>(parent) {
    val name = ColumnDef<String>("name")
    val age = ColumnDef<Int>("age")
    val boss = JoinColumnDef<Person, PersonTable>("boss")
}

class SessionQueryFactory : YawnQueryFactory {
    override fun <T> compile(query: YawnQuery<*, T>, tableDef: YawnTableDef<*, *>): CompiledYawnQuery<T> {
        // One context per compile, shared by joins, conditions and orders, so a joined column's a0
        // matches the alias registered with createAlias.
        val context = YawnCompilationContext()
        val criteria = DetachedCriteria.forClass(Person::class.java)
        for (join in query.joins) {
            val condition = join.joinCriteria.map { it.yawnRestriction.compile(context) }.toTypedArray()
            // Joins along the column's path, names the joined table by its parent's alias, and
            // attaches the compiled join conditions as one conjunction.
            criteria.createAlias(join.path(context), context.generateAlias(join.parent), join.joinType, Restrictions.and(*condition))
        }
        query.criteria.forEach { criteria.add(it.yawnRestriction.compile(context)) }
        query.orders.forEach { criteria.addOrder(it.compile(context)) }
        return CompiledYawnQuery(criteria, query.queryHints)
    }
}

/** Ann is the boss of Bob and Cid, Bob of Dee. */
fun openSession() = Configuration().addAnnotatedClass(Person::class.java)
    .setProperty("hibernate.connection.url", "jdbc:h2:mem:example")
    .setProperty("hibernate.hbm2ddl.auto", "create")
    .buildSessionFactory().openSession().apply {
        beginTransaction()
        val ann = Person("Ann", 60)
        val bob = Person("Bob", 40, ann)
        // Each referenced boss is persisted in this same transaction, as the mapping declares no
        // cascade.
        listOf(ann, bob, Person("Cid", null, ann), Person("Dee", 30, bob)).forEach(::persist)
        transaction.commit()
        // Detaches the seeded entities so later queries load rows from the database.
        clear()
    }

fun main(args: Array<String>) {
    val person = PersonTable(RootTableDefParent)
    val bossParent = AssociationTableDefParent()
    val boss = PersonTable(bossParent)
    // With args[0] as %, every name matches, and the order is age descending with nulls last: Ann
    // 60, Bob 40, Dee 30, then Cid.
    val query = YawnQuery<Person, Person>(
        listOf(YawnQueryCriterion { Restrictions.like(person.name.generatePath(it), args[0]) }),
        listOf(YawnQueryJoin(person.boss, bossParent, JoinType.LEFT_OUTER_JOIN)),
        listOf(YawnQueryOrder.desc(person.age, NullPrecedence.LAST), YawnQueryOrder.asc(boss.name))
    )
    SessionQueryFactory().compile(query, person).list(openSession()).forEach { println("${it.name} ${it.age} ${it.boss?.name}") }
}
