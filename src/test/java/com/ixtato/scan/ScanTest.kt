/*
 * Robolectric tests of ScanActivity's results: a decoded barcode must finish it with RESULT_OK and
 * the text in "result_text", while back must finish it with RESULT_CANCELED and no result intent.
 */
package com.ixtato.scan

import android.app.Activity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()

    @Test
    fun aDecodedBarcodeIsReturned() {
        // Only the text and format matter here; the raw bytes, result points and source image are
        // null.
        scan.barcodeResult(BarcodeResult(Result("2019010105", null, null, BarcodeFormat.CODE_128), null))
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("2019010105", shadowOf(scan).resultIntent.getStringExtra("result_text"))
    }

    @Test
    fun cancelReturnsNothing() {
        scan.onBackPressed()
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        assertNull(shadowOf(scan).resultIntent)
    }
}
