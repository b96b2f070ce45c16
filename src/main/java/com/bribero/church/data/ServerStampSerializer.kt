package com.bribero.church.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * On decode, converts the server's timestamp into its local form; on encode,
 * converts it back to wire form, dropping a trailing "Z" from 20-character stamps.
 */
internal object ServerStampSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.bribero.church.data.ServerStamp", PrimitiveKind.STRING)

    /**
     * Decoding yields the local form, so encoding must convert back to wire form first.
     */
    override fun deserialize(decoder: Decoder): String =
        TimestampConverter.toLocal(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: String) {
        val w = TimestampConverter.toWire(value)
        // Only a 20-character stamp ending in "Z" loses that final character; any other length or
        // ending is written unchanged.
        encoder.encodeString(
            if (w.endsWith("Z") && w.length == 20) w.dropLast(1) else w
        )
    }
}
