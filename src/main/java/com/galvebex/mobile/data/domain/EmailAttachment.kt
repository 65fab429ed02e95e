/*
 * Holds a mutable filename and content string for one email attachment.
 */
package com.galvebex.mobile.data.domain

class EmailAttachment(
        var filename: String,
        var content: String
)
