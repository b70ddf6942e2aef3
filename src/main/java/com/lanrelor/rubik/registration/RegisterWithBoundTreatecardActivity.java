package com.lanrelor.rubik.registration;

/**
 * The booking form, opened when RegisterNoteActivity.isBoundTreatecard is set.
 */
public class RegisterWithBoundTreatecardActivity extends RegisterSubmitActivity {
}
