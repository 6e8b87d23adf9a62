/*
 * Declares EmitQuizProgress, an interface with no members.
 */
package com.landeto.redi.data.progress

interface EmitQuizProgress {
}
