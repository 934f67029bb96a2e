/*
 * Stand-in for Firebase's Kotlin extensions (firebase-common-ktx), which no registry here serves:
 * the Firebase receiver object and Firebase.initialize.
 */
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp

object Firebase

fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
