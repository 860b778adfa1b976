package com.gtdev5.geetolsdk.mylibrary.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for geetolsdk's BaseGTActivity: the SDK's activity base, an AppCompatActivity.
 */
public class BaseGTActivity extends AppCompatActivity {
}
