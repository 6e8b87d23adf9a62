/*
 * Builds an f1_2 around an Executor taken from an e4_2 container and serves it through the e_2
 * method f. The companion holds eight shared providers with fixed tags 0 to 7. The tag alone picks
 * which qualifier class keys the lookup.
 */
package executors

import androidx.appcompat.widget.e4_2
import fe.e_2
import fe.t_2
import to.f1_2
import java.util.concurrent.Executor

class ExecutorProvider(@JvmField val tag: Int) : e_2 {

  // Each tag resolves the executor registered under one qualifier and wraps it as a dispatcher.
  fun createDispatcher(container: e4_2): f1_2 {
    // Tags 4 to 7 reuse the qualifiers of tags 0 to 3. For example, tag 5 looks up be.c_2, the
    // same as tag 1, and any tag outside 0 to 6 uses be.d_2. If the looked-up object is not an
    // Executor, the cast throws ClassCastException.
    return when (tag) {
      0 -> f1_2(container.b(t_2(be.a_2::class.java, Executor::class.java)) as Executor)
      1 -> f1_2(container.b(t_2(be.c_2::class.java, Executor::class.java)) as Executor)
      2 -> f1_2(container.b(t_2(be.b_2::class.java, Executor::class.java)) as Executor)
      3 -> f1_2(container.b(t_2(be.d_2::class.java, Executor::class.java)) as Executor)
      4 -> f1_2(container.b(t_2(be.a_2::class.java, Executor::class.java)) as Executor)
      5 -> f1_2(container.b(t_2(be.c_2::class.java, Executor::class.java)) as Executor)
      6 -> f1_2(container.b(t_2(be.b_2::class.java, Executor::class.java)) as Executor)
      else -> f1_2(container.b(t_2(be.d_2::class.java, Executor::class.java)) as Executor)
    }
  }

  /**
   * Returns the dispatcher typed as Any.
   */
  override fun f(container: e4_2): Any = createDispatcher(container)

  companion object {
    @JvmField val instanceZero = ExecutorProvider(0)
    @JvmField val instanceOne = ExecutorProvider(1)
    @JvmField val instanceTwo = ExecutorProvider(2)
    @JvmField val instanceThree = ExecutorProvider(3)
    @JvmField val instanceFour = ExecutorProvider(4)
    @JvmField val instanceFive = ExecutorProvider(5)
    @JvmField val instanceSix = ExecutorProvider(6)
    @JvmField val instanceSeven = ExecutorProvider(7)
  }
}
