package com.google.firestore.admin.v1

/** The event-detail builder under the name its callers import (f_2.n). */
typealias f_2 = EncoderHelper
