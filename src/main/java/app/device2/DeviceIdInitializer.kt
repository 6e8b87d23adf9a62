/*
 * Resolves a device id and stores it both in the repository's device object and in its storage. A
 * random UUID is generated first and handed to DeviceIdFetch as the fallback.
 */
package app.device2

import app.textfield.j1_2
import java.util.UUID
import km.x_2
import kp.k_2
import kp.u_2
import sn.u0_2
import to.i2_2
import to.q2_2
import executors.b_2

suspend fun initializeDeviceId(
    repository: DeviceRepository,
    forceInitialize: Boolean,
) {
    val fallback = UUID.randomUUID().toString()
    // Starting from the fallback means that if the wait block never assigns, the UUID is what gets
    // stored.
    var deviceId: String? = fallback

    val job = j1_2.S(
        b_2.f(i2_2.y()),
        null,
        DeviceIdFetch(repository, forceInitialize, fallback, null),
        3,
    )

    // Waits up to 2000 ms for the fetched id
    q2_2.c(2000L) {
        deviceId = job.H0()
    }

    val root = u0_2.q(repository.device)
    val id = deviceId
    // A null result removes the id key instead of writing null.
    if (id != null) {
        root.put("id", k_2.b(id))
    } else {
        root.remove("id")
    }

    repository.device = u_2(root)
    repository.storage.b(x_2.DeviceId, deviceId)
}
