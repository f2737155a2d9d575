package com.jaltetro.lib.filecheck

import android.app.Application
import com.jaltetro.lib.filecheck.bean.CheckResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * File integrity check as the downloader uses it: a downloaded file is checked against
 * the digests its URL carries (checksum=md5=...,crc64=...) or, for the CDN lines of the check
 * table, against the digest header of the response.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileIntegrityCheckTest {

    // "123456789": MD5 25f9e794..., CRC-64/ECMA (object storage form) 0x995DC9BBDF1939FA unsigned.
    private val md5 = "25f9e794323b453885f5181f1b624d0b"
    private val crc64 = "11051210869376104954"
    private val file = File(RuntimeEnvironment.getApplication().filesDir, "pkg.zip").apply { writeText("123456789") }
    private val base = "https://cdn.example/pkg.zip"

    @Test
    fun realFilePassesItsKnownDigests() {
        assertEquals(CheckResult.SUCCESS, FileIntegrityCheckV2.integrityCheckWithUrl("$base?checksum=md5=$md5", file.path))
        assertEquals(CheckResult.SUCCESS, FileIntegrityCheckV2.integrityCheckWithUrl("$base?checksum=crc64=$crc64", file.path))
        // The CRC-64 computed while downloading is compared with the URL's.
        assertEquals(CheckResult.SUCCESS, FileIntegrityCheckV2.integrityCheckWithCrc64("$base?checksum=crc64=$crc64", crc64))
        // A CDN line of the check table: the digest comes from the response header it names.
        assertTrue(FileIntegrityCheck.integrityCheckWithHeader("https://cdn-fat.example/pkg.zip",
            mapOf("x-oss-hash-crc64ecma" to crc64), file.path))
    }

    @Test
    fun mismatchOrMissingFileFailsAndNoChecksumIsNotChecked() {
        // MD5 is preferred when both are given: a wrong CRC-64 beside a right MD5 still passes.
        assertEquals(CheckResult.SUCCESS, FileIntegrityCheckV2.integrityCheckWithUrl("$base?checksum=crc64=1,md5=$md5", file.path))
        assertEquals(CheckResult.ERR, FileIntegrityCheckV2.integrityCheckWithUrl("$base?checksum=md5=${md5.reversed()}", file.path))
        assertEquals(CheckResult.ERR, FileIntegrityCheckV2.integrityCheckWithUrl("$base?checksum=crc64=$crc64", "${file.path}.gone"))
        assertEquals(CheckResult.ERR, FileIntegrityCheckV2.integrityCheckWithCrc64("$base?checksum=crc64=$crc64", "1"))
        assertEquals(CheckResult.NO, FileIntegrityCheckV2.integrityCheckWithUrl(base, file.path))
        assertFalse(FileIntegrityCheck.integrityCheckWithHeader("https://cdn-fat.example/pkg.zip",
            mapOf("x-oss-hash-crc64ecma" to "1"), file.path))
        assertFalse(FileIntegrityCheck.integrityCheckWithHeader("https://cdn-fat.example/pkg.zip",
            mapOf("x-oss-hash-crc64ecma" to crc64), "${file.path}.gone"))
    }
}
