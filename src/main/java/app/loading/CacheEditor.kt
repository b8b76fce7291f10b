/*
 * Holds one editing session for several kinds of owner, with the constructor fixing kind and each
 * method casting owner and entry to the types its kind expects. Calling a method meant for another
 * kind fails with a ClassCastException. Kinds 1, 2 and 4 edit file-cache entries: their
 * constructor sizes value as a per-index written-flag array, left null when the entry's own flag
 * is set, and newSink, newOutputStream or getFile mark those flags before commit or abort hands
 * the result to the owner. Kind 5 caches one string key, kind 3 wraps a Spatializer for
 * canSpatialize, and kinds 0 and 6 only store what they are given.
 */
package app.loading

import android.media.AudioFormat
import android.media.Spatializer
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import okio.Sink

class CacheEditor {
    // selects which kind of owner this instance serves
    @JvmField
    val kind: Int
    /**
     * Meaning depends on kind: for kind 1 it marks the session finished, for kind 5 that value was
     * loaded, for kind 3 a nonzero immersive level; kind 2 commit branches on it.
     */
    @JvmField
    var committed: Boolean = false
    /**
     * Cache entry for kinds 1, 2 and 4, the Spatializer for kind 3, the string key for kind 5, and
     * the x4.t_2 argument for kind 6.
     */
    @JvmField
    val entry: Any?
    @JvmField
    var value: Any? = null
    @JvmField
    var owner: Any? = null

    constructor(entry: N_2, value: R0.r0_2, owner: v0_2) {
        this.kind = 0
        this.entry = entry
        this.value = value
        this.owner = owner
        this.committed = true
    }

    /**
     * The flag array has a fixed size of 2, so newSink accepts only indexes 0 and 1 while entry.e
     * is false.
     */
    constructor(owner: Jb.l, entry: Jb.h_2) {
        this.kind = 1
        this.owner = owner
        this.entry = entry
        this.value = if (entry.e) null else BooleanArray(2)
    }

    constructor(owner: Q8.e_2, entry: Q8.c_2) {
        this.kind = 2
        this.owner = owner
        this.entry = entry
        this.value = if (entry.c) null else BooleanArray(owner.g)
    }

    /**
     * getImmersiveAudioLevel returns 0 when no immersive level is available, so committed is false
     * then; owner and value stay null.
     */
    constructor(audioManager: Spatializer) {
        this.kind = 3
        this.entry = audioManager
        this.committed = audioManager.getImmersiveAudioLevel() != 0
    }

    constructor(owner: f4.c_2, entry: f4.b_2) {
        this.kind = 4
        this.owner = owner
        this.entry = entry
        this.value = if (entry.e) null else BooleanArray(owner.g)
    }

    constructor(owner: m7.w2_2, key: String) {
        this.kind = 5
        this.owner = owner
        M6.r.d(key)
        this.entry = key
    }

    /**
     * owner becomes a fresh x4.u_2 built around this editor, while the x4.t_2 argument is kept in
     * entry.
     */
    constructor(snapshot: J6.i_2, owner: x4.t_2) {
        this.kind = 6
        this.owner = x4.u_2(this)
        this.value = snapshot
        this.entry = owner
    }

    /**
     * Loads at most once: committed doubles as the loaded flag, so a stored null is cached too and
     * later calls never reread the store.
     */
    fun readValue(): String? {
        if (!committed) {
            committed = true
            val owner2 = owner as m7.w2_2
            this.value = owner2.q().getString(entry as String, null)
        }
        return value as String?
    }

    /**
     * Updates the cache but leaves committed unchanged, so if readValue has not yet run, its first
     * call still reads the store.
     */
    fun writeValue(value: String?) {
        val owner2 = owner as m7.w2_2
        val editor = owner2.q().edit()
        editor.putString(entry as String, value)
        editor.apply()
        this.value = value
    }

    /**
     * Kind 4 completes its edit with its owner; any kind other than 1 and 4 is handled as kind 2.
     */
    fun commit() {
        when (kind) {
            1 -> {
                val entry2 = entry as Jb.h_2
                val owner2 = owner as Jb.l
                // The owner lock makes the finished check and the hand-off atomic; a second commit
                // or abort throws. If entry.g no longer points at this editor, nothing is handed
                // over but the session is still closed.
                synchronized(owner2) {
                    if (committed) {
                        throw IllegalStateException("Check failed.")
                    }
                    if (entry2.g == this) {
                        owner2.d(this, true)
                    }
                    committed = true
                    Unit
                }
            }
            4 -> {
                f4.c_2.a(owner as f4.c_2, this, true)
                committed = true
            }
            else -> {
                val owner3 = owner as Q8.e_2
                // With committed true the owner gets false and then w with the entry's a;
                // otherwise it gets true.
                if (committed) {
                    Q8.e_2.a(owner3, this, false)
                    owner3.w((entry as Q8.c_2).a)
                } else {
                    Q8.e_2.a(owner3, this, true)
                }
            }
        }
    }

    fun abort() {
        when (kind) {
            1 -> {
                val entry2 = entry as Jb.h_2
                val owner2 = owner as Jb.l
                synchronized(owner2) {
                    if (committed) {
                        throw IllegalStateException("Check failed.")
                    }
                    if (entry2.g == this) {
                        owner2.d(this, false)
                    }
                    committed = true
                    Unit
                }
            }
            2 -> {
                val owner3 = owner as Q8.e_2
                Q8.e_2.a(owner3, this, false)
            }
            else -> {
                // Every kind except 1 and 2 lands here and is treated as kind 4.
                val owner4 = owner as f4.c_2
                f4.c_2.a(owner4, this, false)
            }
        }
    }

    /**
     * Kind 1 only, taken without the owner lock: when this editor still owns the entry, it either
     * hands off false at once when owner.l is set or just flags the entry through f.
     */
    fun markDirty() {
        val entry2 = entry as Jb.h_2
        if (entry2.g == this) {
            val owner2 = owner as Jb.l
            if (owner2.l) {
                owner2.d(this, false)
            } else {
                entry2.f = true
            }
        }
    }

    fun newSink(index: Int): Sink {
        val entry2 = entry as Jb.h_2
        val owner2 = owner as Jb.l
        synchronized(owner2) {
            if (committed) {
                throw IllegalStateException("Check failed.")
            }
            // A superseded editor gets Zb.i_2() instead of a real sink, as does a sink that fails
            // with FileNotFoundException.
            if (entry2.g == this) {
                if (!entry2.e) {
                    (this.value as BooleanArray)[index] = true
                }
                val path = entry2.d[index]
                return try {
                    Jb.m_2(
                        owner2.b.sink(path),
                        A.b_2(owner2, 15, this)
                    )
                } catch (e: FileNotFoundException) {
                    Zb.i_2()
                }
            }
            return Zb.i_2()
        }
    }

    fun newOutputStream(): OutputStream {
        val entry2 = entry as Q8.c_2
        val owner2 = owner as Q8.e_2
        synchronized(owner2) {
            // Only the editor the entry currently points at may write; the single stream always
            // targets index 0.
            if (entry2.d != this) {
                throw IllegalStateException()
            }
            if (!entry2.c) {
                (this.value as BooleanArray)[0] = true
            }
            val file = entry2.b(0)
            return try {
                try {
                    Q8.b_2(this, FileOutputStream(file))
                } catch (e: FileNotFoundException) {
                    // The first FileNotFoundException triggers creating owner.a and one retry; a
                    // second failure returns the shared Q8.e_2.p stream.
                    owner2.a.mkdirs()
                    Q8.b_2(this, FileOutputStream(file))
                }
            } catch (e: FileNotFoundException) {
                Q8.e_2.p
            }
        }
    }

    fun getFile(): File {
        val entry2 = entry as f4.b_2
        val owner2 = owner as f4.c_2
        synchronized(owner2) {
            if (entry2.f != this) {
                throw IllegalStateException()
            }
            if (!entry2.e) {
                (this.value as BooleanArray)[0] = true
            }
            val file = entry2.d[0]
            (owner as f4.c_2).a.mkdirs()
            return file
        }
    }

    fun canSpatialize(attributes: F2.e_2, format: F2.u_2): Boolean {
        val mimeType = format.n
        var channelCount = format.C
        // Channel counts are rewritten per MIME type before mapping, e.g. audio/eac3-joc with 16
        // becomes 12, audio/iamf with -1 becomes 6, and audio/ac4 with 18 or 21 becomes 24.
        if (mimeType == "audio/eac3-joc") {
            channelCount = if (channelCount == 16) 12 else channelCount
        } else if (mimeType == "audio/iamf") {
            channelCount = if (channelCount == -1) 6 else channelCount
        } else if (mimeType == "audio/ac4") {
            channelCount = if (channelCount == 18 || channelCount == 21) 24 else channelCount
        }
        val channelMask = I2.I_2.n(channelCount)
        // A zero mask means the count has no mapping, so the answer is false without asking the
        // Spatializer.
        if (channelMask == 0) {
            return false
        }
        val builder = AudioFormat.Builder()
            .setEncoding(2)
            .setChannelMask(channelMask)
        // -1 marks an unknown rate, in which case the builder's default applies.
        if (format.D != -1) {
            builder.setSampleRate(format.D)
        }
        val audioManager = entry as Spatializer
        return audioManager.canBeSpatialized(
            attributes.a().b,
            builder.build()
        )
    }
}
