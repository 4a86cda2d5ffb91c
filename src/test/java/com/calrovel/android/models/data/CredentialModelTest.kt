/*
 * Checks that the Basic authorization header encodes "email:password" as one Base64 line.
 */
package com.calrovel.android.models.data

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CredentialModelTest {
    @Test
    fun authorizationCarriesEmailAndPasswordOnOneLine() {
        // The password's colons must come back unchanged after the first colon, which separates it
        // from the email.
        val header = CredentialModel("rider@example.com", "s3cret:with:colons").authorization
        assertTrue(header.startsWith("Basic "))
        assertTrue(!header.contains("\n"))
        val token = header.removePrefix("Basic ").removeSuffix("==")
        assertEquals("rider@example.com:s3cret:with:colons", String(Base64.decode(token, Base64.DEFAULT)))
    }
}
