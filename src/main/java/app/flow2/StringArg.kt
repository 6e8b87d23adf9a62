/*
 * An AbstractContent that holds a String; equality and hash follow only the value, and toString
 * prints it under the StrArg label.
 */
package app.flow2

class StringArg(override val value: String): AbstractContent {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StringArg) return false

		if (value != other.value) return false

		return true
	}

	override fun hashCode(): Int {
		return value.hashCode()
	}

	override fun toString(): String {
		return "StrArg(value=$value)"
	}
}
