/*
 * Base activity whose only addition is a toast helper that skips null or empty messages.
 */
package com.dalvitor.app.lly;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

class BaseActivity extends AppCompatActivity implements HiBaseActionInterface
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    public void showToast(String msg)
    {
        // TextUtils.isEmpty is true for both null and "", so neither case shows a toast.
        if (TextUtils.isEmpty(msg))
        {
            return;
        }
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
