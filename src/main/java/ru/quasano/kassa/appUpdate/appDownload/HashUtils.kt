/*
 * Computes a hex checksum of a file descriptor's contents by streaming them through a
 * MessageDigest supplied by the caller.
 */
package ru.quasano.kassa.appUpdate.appDownload

import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

internal object HashUtils {
    private const val STREAM_BUFFER_LENGTH = 1024
    fun getCheckSumFromFileDescriptor(
        digest: MessageDigest,
        fileDescriptor: FileDescriptor
    ): String {
        val data = FileInputStream(fileDescriptor)
        // digest() finalizes and resets the passed MessageDigest, so the same instance can be
        // reused after this call.
        val messageDigest = updateDigest(digest, data).digest()
        data.close()
        return String(StringUtils.encodeHex(messageDigest, true))
    }
    private fun updateDigest(digest: MessageDigest, data: InputStream): MessageDigest {
        val buffer = ByteArray(STREAM_BUFFER_LENGTH)
        var read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)
        // read returns -1 at end of stream; a read of 0 bytes just loops again.
        while (read > -1) {
            digest.update(buffer, 0, read)
            read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)
        }
        return digest
    }
}
