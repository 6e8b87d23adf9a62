package app.transport

import java.net.SocketAddress
import java.util.ArrayList
import java.util.Collections

/**
 * A group of {@link SocketAddress}es that are considered equivalent when choosing a transport to
 * connect.
 */
class EquivalentAddressGroup(addrs: List<SocketAddress>, newAttrs: fn.c_2) {
    /**
     * Returns an immutable list of the addresses.
     */
    val addresses: List<SocketAddress>

    /** Returns the attributes.  */
    val attributes: fn.c_2

    /**
     * Returns a hash code for the addresses in this group.  The attributes should not be used for
     * computing the hash code.
     */
    val hash: Int

    init {
        // An empty list is rejected with IllegalArgumentException.
        require(!addrs.isEmpty()) { "addrs is empty" }
        // The list is copied so later changes to the caller's list are not seen here.
        this.addresses =
            Collections.unmodifiableList(ArrayList(addrs))
        this.attributes = newAttrs
        // The hash is computed once from the copied addresses and leaves out attributes, so groups
        // that differ only in attributes share a hash while equals still tells them apart.
        hash = this.addresses.hashCode()
    }

    /** A convenience constructor for single-address groups without any attributes.  */
    constructor(address: SocketAddress) : this(listOf(address), fn.c_2.b) {}

    override fun equals(other: Any?): Boolean {
        if (other !is EquivalentAddressGroup) {
            return false
        }
        // Comparing sizes first lets the loop index both lists without going out of bounds.
        if (this.addresses.size != other.addresses.size) {
            return false
        }
        // Check if the addresses have the same order.
        for (i in addresses.indices) {
            // The same addresses in another order do not compare equal.
            if (addresses.get(i) != other.addresses.get(i)) {
                return false
            }
        }
        // Check if the attributes in both groups are equal.
        if (!attributes.equals(other.attributes)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return hash
    }

    override fun toString(): String {
        return "[$addresses/$attributes]"
    }

    companion object {
        /**
         * Key of the attribute that overrides the authority for this group.
         */
        val AUTHORITY_OVERRIDE_KEY =
            fn.b_2("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE")
    }
}
