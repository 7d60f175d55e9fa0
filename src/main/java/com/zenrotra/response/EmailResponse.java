package com.zenrotra.response;

/**
 * Answer of sendemail.php: its status code and message.
 */
public class EmailResponse extends BaseResponse {
}
