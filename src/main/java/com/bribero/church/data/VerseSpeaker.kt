package com.bribero.church.data

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale

/**
 * 구절을 TTS 로 읽는 엔진 래퍼.
 *
 * 엔진은 생성 즉시 초기화되지 않고 비동기로 뜬다. 준비되기 전에
 * speak 을 부르면 아무것도 읽지 않으며, isReady 로 준비 여부를 알 수 있다.
 */
class VerseSpeaker(context: Context) {
    var isReady by mutableStateOf(false)
        private set

    /** 지금 소리가 나는 중인가. */
    var isSpeaking by mutableStateOf(false)
        private set

    @Volatile
    private var generation = 0

    private val engine: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        isReady = status == TextToSpeech.SUCCESS
    }

    init {
        // 마지막 구절이 끝나거나 오류·중단이 나면 재생 중 표시를 끈다.
        engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) {}
            @Deprecated("Deprecated in Java")
            override fun onError(id: String?) { isSpeaking = false }
            override fun onError(id: String?, code: Int) { isSpeaking = false }
            override fun onStop(id: String?, interrupted: Boolean) {
                if (id?.substringBefore(':') == generation.toString()) isSpeaking = false
            }
            override fun onDone(id: String?) {
                // Only the final verse clears the flag, so the heading or an earlier verse
                // finishing keeps it on.
                if (id == "$generation:$LAST") isSpeaking = false
            }
        })
    }

    /**
     * 제목(책 이름과 장)을 읽은 뒤 구절들을 이어 읽는다.
     *
     * 주어진 언어 태그를 그대로 넘겨, 해당 언어 음성이
     * 설치되어 있으면 그 음성으로 읽힌다.
     */
    fun speak(verses: List<BibleVerse>, book: String, chapter: Int, language: String) {
        // Before the engine reports SUCCESS, or with no verses, nothing is queued and isSpeaking
        // is left unchanged.
        if (!isReady || verses.isEmpty()) return
        engine.language = java.util.Locale.forLanguageTag(language)
        // QUEUE_FLUSH drops anything left from an earlier call, and the verses then queue behind
        // the heading.
        val gen = generation + 1
        generation = gen
        engine.speak("$book $chapter", TextToSpeech.QUEUE_FLUSH, null, "$gen:heading")
        verses.forEachIndexed { i, v ->
            val id = if (i == verses.lastIndex) "$gen:$LAST" else "$gen:${v.number}v"
            engine.speak(v.text, TextToSpeech.QUEUE_ADD, null, id)
        }
        isSpeaking = true
    }

    fun stop() {
        engine.stop()
        isSpeaking = false
    }

    /** 읽기를 멈추고 엔진을 해제한다. */
    fun release() {
        engine.stop()
        engine.shutdown()
    }

    private companion object {
        const val LAST = "last"
    }
}
