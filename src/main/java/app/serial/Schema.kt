/*
 * Builds record-kind schema elements: fields and traits collect in a mutable builder, then build()
 * wraps them in a Schema.
 */
package app.serial

class Schema private constructor(builder: SchemaBuilder) : SchemaElement(SerialKind.RecordKind, builder.traits) {

    /**
     * This is the builder's own list, so fields added after build() still appear here.
     */
    val fields: List<SchemaElement> = builder.fields

    class SchemaBuilder {
        val fields: MutableList<SchemaElement> = mutableListOf()
        val traits: MutableSet<SchemaTrait> = mutableSetOf()

        fun build(): Schema {
            return Schema(this)
        }

        fun field(field: SchemaElement) {
            // Each field remembers its position in declaration order
            field.index = fields.size
            fields.add(field)
        }

        fun add(trait: SchemaTrait) {
            // A set, so equal traits collapse into one.
            traits.add(trait)
        }
    }

    companion object
}
