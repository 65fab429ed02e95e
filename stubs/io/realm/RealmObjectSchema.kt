// Stand-in for Realm Java (io.realm), in-memory: one class of a migration's schema. Kotlin, so
// that addField<T>(name, vararg attributes) can be a member with a reified type argument. The
// stores hold no rows to migrate, so transform has nothing to visit.
package io.realm

class RealmObjectSchema {
    private val fields = mutableSetOf<String>()

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }

    inline fun <reified T> addField(name: String, vararg attributes: FieldAttribute): RealmObjectSchema =
        addField(name, T::class.java, *attributes)

    fun addField(name: String, type: Class<*>, vararg attributes: FieldAttribute) = apply { fields += name }

    fun addRealmObjectField(name: String, schema: RealmObjectSchema?) = apply { fields += name }

    fun addRealmListField(name: String, schema: RealmObjectSchema?) = apply { fields += name }

    fun addRealmListField(name: String, type: Class<*>) = apply { fields += name }

    fun removeField(name: String) = apply { fields -= name }

    fun renameField(from: String, to: String) = apply { if (fields.remove(from)) fields += to }

    fun hasField(name: String) = name in fields

    fun setRequired(name: String, required: Boolean) = this

    fun isRequired(name: String) = false

    fun setNullable(name: String, nullable: Boolean) = this

    fun isNullable(name: String) = false

    fun addPrimaryKey(name: String) = this

    fun removePrimaryKey() = this

    fun setClassName(name: String) = this

    fun transform(function: Function) = this
}
