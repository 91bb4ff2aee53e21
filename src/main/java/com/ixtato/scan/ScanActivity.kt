package com.ixtato.scan

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Scans one barcode with the camera and returns its text as "result_text" (RESULT_OK). Leaving
 * without a scan returns RESULT_CANCELED and no data.
 */
class ScanActivity : AppCompatActivity(), BarcodeCallback {

    private lateinit var barcodeView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcodeView = DecoratedBarcodeView(this)
        setContentView(barcodeView)
        barcodeView.decodeSingle(this)
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    override fun barcodeResult(result: BarcodeResult) {
        setResult(RESULT_OK, Intent().putExtra("result_text", result.text))
        finish()
    }
}
