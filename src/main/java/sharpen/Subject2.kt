/*
 * Wraps a SharpenSubject with its __typename; toString labels it Subject.
 */
package sharpen

data class Subject2  (
	val __typename: String, val sharpenSubject: SharpenSubject
) {
    override fun toString(): String = "Subject(__typename=$__typename, sharpenSubject=$sharpenSubject)"
}
