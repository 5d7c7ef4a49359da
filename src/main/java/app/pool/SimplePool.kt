/*
 * Keeps up to max released objects in a fixed array used as a stack, so acquire returns the most
 * recently released one, or null when empty. The number of filled slots is size, and every slot at
 * or beyond it is null.
 */
package app.pool

open class SimplePool(max: Int) : Pool {
    private var size = 0

    init {
        require(max > 0) { "The max pool size must be > 0" }
    }

    private fun contains(instance: Any): Boolean {
        var i = 0
        val size = this.size
        while (i < size) {
            if (items[i] === instance) {
                return true
            }
            ++i
        }
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val index = size - 1
            val instance = items[index]
            items[index] = null
            --size
            return instance
        }
        return null
    }

    override fun release(instance: Any): Boolean {
        // The identity scan over filled slots makes releasing an already pooled object throw
        // IllegalStateException, while a full pool returns false and keeps nothing.
        check(!contains(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        return false
    }

    private val items: Array<Any?> = arrayOfNulls(max)
}
