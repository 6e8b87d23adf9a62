package model

/** The organization a new account joins: its shown name and its id (xid). */
data class Organization(val name: String, val xid: String)
