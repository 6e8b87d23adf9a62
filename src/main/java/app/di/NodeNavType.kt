package app.di

import app.bundle.RichTextNodeBundleType
import app.math.Node
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

/**
 * The node shown by the full-screen node viewer: the node nav type
 * (RichTextNodeBundleType), a parcelable written into the route by the navigation library's
 * parcelable serializer and kept in the bundle as a parcelable.
 */
val NodeNavType = RichTextNodeBundleType(DefaultParcelableNavTypeSerializer(Node::class.java))
