/*
 * Configurator whose configure ignores the init block, so nothing is applied.
 */
package app.course.sync

class NoOpModule : Configurator() {
    override fun configure(init: Configurator.() -> Unit) {
        // No-op implementation
    }
}
