/*
 * Turns JSON data into project records through one function type with two modes, fixed by type.
 * Mode 0 looks a license key up in licenseNames. Any other type value reads a JSONObject into a
 * ProjectInfo. Object mode builds its own mode-0 mapper to resolve each license entry, so both
 * modes share one name map.
 */
package app.pom

import app.math.CaseFunction
import app.units.ContextInitializer
import vp.JSONObject

class PomMapper(val type: Int, val licenseNames: Map<String, License>) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (type) {
        // A non-String input fails the cast with ClassCastException. A key missing from the map
        // yields null, not an error.
        0 -> licenseNames[p1 as String]
        else -> (p1 as JSONObject)
            .let { j ->
                val licensesArray = j.s("licenses")
                val licenseMapper = PomMapper(0, licenseNames)
                // A missing licenses value gives an empty list. Otherwise each element at
                // positions 0 until C() is resolved in order, with null for names absent from
                // licenseNames.
                val licenseList: List<License?> = if (licensesArray == null) {
                    emptyList()
                } else {
                    val mapped = ArrayList<License?>()
                    for (index in 0 until licensesArray.C()) {
                        mapped.add(licenseMapper(licensesArray.z(index)) as License?)
                    }
                    mapped
                }
                // Unresolved licenses are dropped and duplicates collapse, so two entries naming
                // the same license give one set element.
                val licenseKeys: Set<License> = licenseList
                    .filterNotNull()
                    .toHashSet()
                val devs: List<Organization> =
                    j.s("developers")?.let { developersArray ->
                        ContextInitializer.parseArray(developersArray) {
                            CaseFunction.organisationParser(it)
                        }
                    }
                    ?: emptyList()

                // organization and scm stay null when their objects are absent, unlike developers,
                // which fall back to an empty list.
                val organization = j.t("organization")?.let { o ->
                    Organization(
                        o.h("name"),
                        o.w("url")
                    )
                }

                val scm = j.t("scm")?.let { m ->
                    ScmInfo(
                        m.w("connection"),
                        m.w("developerConnection"),
                        m.w("url"),
                    )
                }
                val funding = ContextInitializer
                    .parseArray(j.s("funding")) {
                        CaseFunction.platformLinkParser(it)
                    }
                    .toSet()


                // The uniqueId value is read once and reused, both as the record's id and as the
                // second argument when reading name.
                val or=j.h("uniqueId")


                ProjectInfo(
                    uniqueId = or,
                    artifactVersion = j.w("artifactVersion"),
                    name = j.x("name", or),
                    description = j.w("description"),
                    website = j.w("website"),
                    organizations = devs,
                    organization = organization,
                    scm = scm,
                    license = licenseKeys,
                    funding = funding,
                    tag = j.w("tag")
                )
            }
    }
}
